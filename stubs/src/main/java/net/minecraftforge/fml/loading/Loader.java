// Forge stand-in: a Java agent applying the mixins as the Mixin library's service, and a text client.
package net.minecraftforge.fml.loading;

import java.io.*;
import java.lang.instrument.*;
import java.nio.file.*;
import java.security.ProtectionDomain;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Loader extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
  private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();

  private record Key(String name) implements IPropertyKey {}

  public static void premain(String mixinConfigs, Instrumentation instrumentation) throws Exception {
    MixinBootstrap.init();
    Mixins.addConfigurations(mixinConfigs.split(","));
    // Always sets the side to CLIENT, where Forge takes it from the running environment.
    MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT);
    IMixinTransformer transformer = ((Loader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
    instrumentation.addTransformer(new ClassFileTransformer() {
      public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        String className = name.replace('/', '.');
        // Only net/minecraft/ classes pass through Mixin here, so a mixin aimed at any other
        // package is not applied.
        return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(className, className, bytes) : null;
      }
    });
  }

  public static void main(String[] args) throws Exception {
    Class<?> modClass = Class.forName(args[0]);
    ModLoadingContext.get().activeModId = modClass.getAnnotation(Mod.class).value();
    modClass.getConstructor().newInstance();
    Minecraft minecraft = new Minecraft();
    Screen mods = new Screen(Component.m_237113_("Mods")) {};
    var factory = (ConfigScreenFactory) ModLoadingContext.get().extensionPoints.get(ConfigScreenFactory.class).get();
    minecraft.m_91152_(factory.screenFunction().apply(minecraft, mods));
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    while (minecraft.f_91080_ != mods) {
      Screen screen = minecraft.f_91080_;
      screen.m_88315_(new GuiGraphics(), 0, 0, 0);
      String line = in.readLine();
      for (int i = 0; i < screen.f_169369_.size(); i++) {
        AbstractButton widget = screen.f_169369_.get(i);
        // A typed number presses that widget and save presses every Button, in place of the game's
        // mouse clicks.
        if (line.equals("" + (i + 1)) || line.equals("save") && widget instanceof Button) widget.m_5691_();
      }
      if (line.equals("esc")) screen.m_7379_();
    }
    System.out.print(Files.readString(Path.of("config", ModLoadingContext.get().activeModId + "-common.toml")));
  }

  public String getName() { return "Loader"; }
  public boolean isValid() { return true; }
  public Phase getInitialPhase() { return Phase.DEFAULT; }
  public IClassProvider getClassProvider() { return this; }
  public IClassBytecodeProvider getBytecodeProvider() { return this; }
  public ITransformerProvider getTransformerProvider() { return null; }
  public IClassTracker getClassTracker() { return null; }
  public IMixinAuditTrail getAuditTrail() { return null; }
  public Collection<String> getPlatformAgents() { return List.of(); }
  public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
  public CompatibilityLevel getMaxCompatibilityLevel() { return CompatibilityLevel.JAVA_17; }

  public java.net.URL[] getClassPath() { return null; }
  public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name); }
  public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, getClass().getClassLoader()); }
  public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }

  public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
  /**
   * Ignores runTransformers and returns the class file as stored, while Mixin's interface asks for
   * transformed bytes when it is true.
   */
  public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, true, 0); }
  public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
    try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
      ClassNode node = new ClassNode();
      new ClassReader(in).accept(node, readerFlags);
      return node;
    }
  }

  public IPropertyKey resolveKey(String name) { return new Key(name); }
  public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
  public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
  public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
  public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(PROPERTIES.get(key), defaultValue); }
}
