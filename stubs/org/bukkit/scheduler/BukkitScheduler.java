// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/** Runs tasks on the server's ticks, 20 to a second; a delay under one tick waits one. */
public final class BukkitScheduler {
    private static final class Task {final Runnable run; final long period; long due; Task(Runnable run,long due,long period){this.run=run;this.due=due;this.period=period;}}
    private final List<Task> tasks=new ArrayList<>(); private long now;
    public void runTaskLater(JavaPlugin plugin,Runnable task,long delay){tasks.add(new Task(task,now+Math.max(1,delay),0));}
    public void runTaskTimer(JavaPlugin plugin,Runnable task,long delay,long period){tasks.add(new Task(task,now+Math.max(1,delay),Math.max(1,period)));}
    /** One tick: runs each task that is due; a task scheduled meanwhile waits for a later tick. */
    public void tick(){now++;for(Task t:List.copyOf(tasks))if(t.due<=now){if(t.period>0)t.due+=t.period;else tasks.remove(t);t.run.run();}}
}
