// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

/** Anyone who types commands: the console or a player. Messages are printed as plain text and kept in order. */
public class CommandSender {
    public final List<String> messages=new ArrayList<>();
    private final String name; private boolean op;
    public CommandSender(String name){this.name=name;}
    public String getName(){return name;}
    public void setOp(boolean op){this.op=op;}
    /** An operator holds every permission; nobody else holds any. */
    public boolean hasPermission(String permission){return op;}
    public void sendMessage(String text){messages.add(text);System.out.println("["+name+"] "+text);}
    public void sendMessage(Component message){sendMessage(plain(message));}
    protected static String plain(Component component){return PlainTextComponentSerializer.plainText().serialize(component);}
}
