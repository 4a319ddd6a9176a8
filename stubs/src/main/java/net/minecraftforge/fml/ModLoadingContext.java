// Forge stand-in.
package net.minecraftforge.fml;

import java.util.*;
import java.util.function.Supplier;

public class ModLoadingContext {
  private static final ModLoadingContext INSTANCE = new ModLoadingContext();
  public String activeModId;
  public final Map<Class<?>, Supplier<?>> extensionPoints = new HashMap<>();

  public static ModLoadingContext get() { return INSTANCE; }

  public void registerConfig(net.minecraftforge.fml.config.ModConfig.Type type, net.minecraftforge.common.ForgeConfigSpec spec) {
    // Binds and loads the file at once; Forge loads registered configs later in startup.
    spec.bind(java.nio.file.Path.of("config", activeModId + "-" + type.name().toLowerCase() + ".toml"));
  }

  public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) { extensionPoints.put(point, extension); }
}
