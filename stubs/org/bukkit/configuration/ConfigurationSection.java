// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Values under dotted paths, each dot a level of nested maps. */
public class ConfigurationSection {
    protected final Map<String,Object> map;
    protected ConfigurationSection(Map<String,Object> map){this.map=map;}
    /** The keys of this level; deep listings are not offered. */
    public Set<String> getKeys(boolean deep){return new LinkedHashSet<>(map.keySet());}
    public Object get(String path){Object value=map;for(String key:path.split("\\.")){if(!(value instanceof Map<?,?> level))return null;value=level.get(key);}return value;}
    /** A null value removes the path. */
    @SuppressWarnings("unchecked")
    public void set(String path,Object value){
        String[] keys=path.split("\\."); Map<String,Object> level=map;
        for(int i=0;i<keys.length-1;i++){Object next=level.get(keys[i]);if(!(next instanceof Map)){if(value==null)return;next=new LinkedHashMap<String,Object>();level.put(keys[i],next);}level=(Map<String,Object>)next;}
        if(value==null)level.remove(keys[keys.length-1]);else level.put(keys[keys.length-1],value);
    }
    public boolean contains(String path){return get(path)!=null;}
    public String getString(String path,String def){Object v=get(path);return v==null?def:v.toString();}
    public int getInt(String path,int def){return get(path) instanceof Number n?n.intValue():def;}
    public long getLong(String path,long def){return get(path) instanceof Number n?n.longValue():def;}
    public boolean getBoolean(String path,boolean def){return get(path) instanceof Boolean b?b:def;}
    /**
     * Unlike Bukkit, which keeps only strings and wrapper values, this stub turns every element
     * into a string, maps and nulls too.
     */
    public List<String> getStringList(String path){List<String> out=new ArrayList<>();if(get(path) instanceof List<?> l)for(Object o:l)out.add(String.valueOf(o));return out;}
    /**
     * Unlike Bukkit, which also parses numeric strings and characters, this stub keeps only Number
     * elements.
     */
    public List<Integer> getIntegerList(String path){List<Integer> out=new ArrayList<>();if(get(path) instanceof List<?> l)for(Object o:l)if(o instanceof Number n)out.add(n.intValue());return out;}
    @SuppressWarnings("unchecked")
    public ConfigurationSection getConfigurationSection(String path){return get(path) instanceof Map<?,?> m?new ConfigurationSection((Map<String,Object>)m):null;}
}
