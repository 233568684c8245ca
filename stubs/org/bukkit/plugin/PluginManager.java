// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class PluginManager {
    private record Handler(Listener listener,Method method){}
    private final List<Handler> handlers=new ArrayList<>();
    /** Every public @EventHandler method of the listener with one parameter receives the events of that type. */
    public void registerEvents(Listener listener,JavaPlugin plugin){for(Method m:listener.getClass().getMethods())if(m.isAnnotationPresent(EventHandler.class)&&m.getParameterCount()==1)handlers.add(new Handler(listener,m));}
    /** Hands the event to each handler in the order they were registered. */
    public void callEvent(Object event){
        for(Handler h:handlers){
            if(!h.method().getParameterTypes()[0].isInstance(event))continue;
            try{h.method().invoke(h.listener(),event);}
            catch(InvocationTargetException e){throw new IllegalStateException(e.getCause());}
            catch(IllegalAccessException e){throw new IllegalStateException(e);}
        }
    }
}
