// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A YAML file read and written with SnakeYAML. */
public final class YamlConfiguration extends ConfigurationSection {
    public YamlConfiguration(){this(new LinkedHashMap<>());}
    private YamlConfiguration(Map<String,Object> map){super(map);}
    /** A missing or empty file loads as an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file){
        if(!file.exists())return new YamlConfiguration();
        try(Reader in=new FileReader(file,StandardCharsets.UTF_8)){Map<String,Object> map=new Yaml().load(in);return map==null?new YamlConfiguration():new YamlConfiguration(map);}
        catch(IOException e){throw new UncheckedIOException(e);}
    }
    public void save(File file) throws IOException {
        file.getAbsoluteFile().getParentFile().mkdirs();
        DumperOptions options=new DumperOptions(); options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try(Writer out=new FileWriter(file,StandardCharsets.UTF_8)){new Yaml(options).dump(map,out);}
    }
}
