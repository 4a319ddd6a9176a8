// Forge stand-in: boolean values kept in a TOML file through night-config.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.*;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ForgeConfigSpec {
  private final List<BooleanValue> values = new ArrayList<>();
  private CommentedFileConfig file;

  public void bind(Path path) {
    path.getParent().toFile().mkdirs();
    file = CommentedFileConfig.builder(path).sync().preserveInsertionOrder().build();
    file.load();
    for (BooleanValue value : values) value.value = file.get(value.path) instanceof Boolean saved ? saved : value.defaultValue;
    save();
  }

  public void save() {
    for (BooleanValue value : values) { file.set(value.path, value.value); file.setComment(value.path, value.comment); }
    file.save();
  }

  public static class BooleanValue {
    List<String> path;
    String comment;
    boolean defaultValue, value;

    public boolean get() { return value; }
    /**
     * Changes only this field; Forge's set also writes the value into the loaded config.
     */
    public void set(boolean value) { this.value = value; }
  }

  public static class Builder {
    private final ForgeConfigSpec spec = new ForgeConfigSpec();
    private final List<String> section = new ArrayList<>();
    private String comment;

    public Builder push(String name) { section.add(name); return this; }
    public Builder pop() { section.remove(section.size() - 1); return this; }
    public Builder comment(String comment) { this.comment = comment; return this; }
    public ForgeConfigSpec build() { return spec; }

    public BooleanValue define(String name, boolean defaultValue) {
      BooleanValue value = new BooleanValue();
      value.path = new ArrayList<>(section);
      value.path.add(name);
      // The last comment sticks to every later value here; Forge's builder clears it after each
      // define.
      value.comment = comment;
      value.defaultValue = value.value = defaultValue;
      spec.values.add(value);
      return value;
    }
  }
}
