package me.pridarel.casino;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** Starts the plug-in in the Paper stand-in as the console program does, on a clean plugins/ folder. */
final class TestServer {
    static final File DATA=new File("plugins/PridaRelCasino");
    private TestServer(){}
    /** Config lines given here replace config.yml; the code's defaults fill the rest. */
    static Server fresh(String... config) throws IOException, ReflectiveOperationException {
        delete(new File("plugins"));
        if(config.length>0){DATA.mkdirs();Files.writeString(new File(DATA,"config.yml").toPath(),String.join("\n",config));}
        return Server.start();
    }
    private static void delete(File file){File[] children=file.listFiles();if(children!=null)for(File c:children)delete(c);file.delete();}
    static String last(CommandSender sender){return sender.messages.get(sender.messages.size()-1);}
    static Inventory top(Player player){return player.getOpenInventory().getTopInventory();}
    static int slotOf(Player player,Material material){Inventory top=top(player);for(int i=0;i<top.getSize();i++){ItemStack item=top.getItem(i);if(item!=null&&item.getType()==material)return i;}return -1;}
}
