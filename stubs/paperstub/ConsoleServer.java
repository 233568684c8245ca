// Stands in for Paper's server: the console program that loads the plug-in and lets a person play the server's part.
package paperstub;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.bukkit.entity.Player;

/**
 * Reads lines from standard input: "join NAME", "op NAME", "NAME /command args", "/command args"
 * (the console), "NAME click SLOT", "NAME drag SLOT", "NAME close", "NAME look", "tick N" and
 * "stop". Each line is echoed with "> " before what it causes.
 */
public final class ConsoleServer {
    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        Server server=Server.start(); BufferedReader in=new BufferedReader(new InputStreamReader(System.in,StandardCharsets.UTF_8));
        for(String line;(line=in.readLine())!=null&&!line.trim().equals("stop");){
            if(line.isBlank())continue; System.out.println("> "+line.trim());
            try{run(server,line.trim());}catch(RuntimeException e){System.out.println("error: "+e);}
            server.getOnlinePlayers().forEach(Player::refresh);
        }
        server.stop();
    }
    private static void run(Server server,String line){
        if(line.startsWith("/")){server.dispatch(server.getConsoleSender(),line.substring(1));return;}
        String[] w=line.split("\\s+");
        if(w[0].equals("join")){server.join(w[1]);return;}
        if(w[0].equals("op")){server.getPlayer(w[1]).setOp(true);return;}
        if(w[0].equals("tick")){server.tick(Long.parseLong(w[1]));return;}
        Player player=server.getPlayer(w[0]); if(player==null||w.length<2){System.out.println("unknown line (join, op, tick, stop, /command, or a joined NAME then /command, click, drag, close, look)");return;}
        if(w[1].startsWith("/")){server.dispatch(player,line.substring(line.indexOf('/')+1));return;}
        switch(w[1]){
            case "click" -> server.click(player,Integer.parseInt(w[2]));
            case "drag" -> server.drag(player,Integer.parseInt(w[2]));
            case "close" -> player.closeInventory();
            case "look" -> System.out.print(player.render());
            default -> System.out.println("unknown action: "+w[1]);
        }
    }
}
