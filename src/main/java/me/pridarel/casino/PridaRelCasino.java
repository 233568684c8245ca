/*
 * Starts the casino plugin. onEnable loads player data first. It then builds the managers that
 * read and write that data, passes those managers into the games and menus, binds each command
 * name to an executor, and registers the menus and games as event listeners. A single
 * PlayerDataStore instance is shared by every manager, menu and command that takes one, so they
 * all work on the same in-memory player state. That state is written back by a repeating autosave
 * task and once more in onDisable. Construction order follows the constructor arguments:
 * PassManager and BankManager need the ReputationManager, and the games need the
 * ArcadeRewardManager.
 */
package me.pridarel.casino;

import me.pridarel.casino.command.AchievementsCommand;
import me.pridarel.casino.command.ArcadeStatsCommand;
import me.pridarel.casino.command.BankCommand;
import me.pridarel.casino.command.CasinoCommand;
import me.pridarel.casino.command.PridaRelAdminCommand;
import me.pridarel.casino.command.CodesMenuCommand;
import me.pridarel.casino.command.DailyCommand;
import me.pridarel.casino.command.MemoryCommand;
import me.pridarel.casino.command.MissionsCommand;
import me.pridarel.casino.command.PassCommand;
import me.pridarel.casino.command.PromoAdminCommand;
import me.pridarel.casino.command.PromoCodeCommand;
import me.pridarel.casino.command.ReflexCommand;
import me.pridarel.casino.command.ReputationCommand;
import me.pridarel.casino.command.TargetCommand;
import me.pridarel.casino.command.TokensCommand;
import me.pridarel.casino.data.PlayerDataStore;
import me.pridarel.casino.gui.AchievementMissionMenus;
import me.pridarel.casino.gui.ArcadeStatsMenu;
import me.pridarel.casino.gui.BankCodesMenus;
import me.pridarel.casino.gui.GuiProtectionListener;
import me.pridarel.casino.gui.MainMenu;
import me.pridarel.casino.gui.MemoryGame;
import me.pridarel.casino.gui.ReflexGame;
import me.pridarel.casino.gui.ReputationPassMenus;
import me.pridarel.casino.gui.TargetGame;
import me.pridarel.casino.system.AchievementManager;
import me.pridarel.casino.system.ArcadeRewardManager;
import me.pridarel.casino.system.BankManager;
import me.pridarel.casino.system.DailyMissionManager;
import me.pridarel.casino.system.DailyRewardManager;
import me.pridarel.casino.system.FeatureManager;
import me.pridarel.casino.system.MessageService;
import me.pridarel.casino.system.PassManager;
import me.pridarel.casino.system.PromoCodeManager;
import me.pridarel.casino.system.ReputationManager;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Punto de entrada principal del plugin.
 */
public final class PridaRelCasino extends JavaPlugin {

    /**
     * Kept as a field, unlike the other objects, so onDisable can save it. It stays null if
     * onEnable stops before assigning it.
     */
    private PlayerDataStore dataStore;

    @Override
    public void onEnable() {
        // Copies the bundled config.yml into the data folder only when no file is there yet, so
        // the getConfig reads below, such as the autosave interval, have values to read.
        saveDefaultConfig();

        dataStore = new PlayerDataStore(this);
        // Loaded before any manager is created, so managers and commands start from the persisted
        // player data.
        dataStore.load();

        FeatureManager featureManager = new FeatureManager(this);
        MessageService messageService = new MessageService(this);
        DailyRewardManager dailyRewardManager = new DailyRewardManager(this, dataStore);
        AchievementManager achievementManager = new AchievementManager(dataStore);
        DailyMissionManager dailyMissionManager = new DailyMissionManager(dataStore);
        ReputationManager reputationManager = new ReputationManager(this, dataStore);
        PassManager passManager = new PassManager(dataStore, reputationManager);
        BankManager bankManager = new BankManager(dataStore, reputationManager);
        PromoCodeManager promoCodeManager = new PromoCodeManager(this, dataStore);
        ArcadeRewardManager arcadeRewardManager = new ArcadeRewardManager(this, dataStore);
        ReflexGame reflexGame = new ReflexGame(this, arcadeRewardManager);
        MemoryGame memoryGame = new MemoryGame(this, arcadeRewardManager);
        TargetGame targetGame = new TargetGame(this, arcadeRewardManager);
        ArcadeStatsMenu arcadeStatsMenu = new ArcadeStatsMenu(arcadeRewardManager);

        AchievementMissionMenus achievementMissionMenus = new AchievementMissionMenus(achievementManager, dailyMissionManager);
        ReputationPassMenus reputationPassMenus = new ReputationPassMenus(dataStore, reputationManager, passManager);
        BankCodesMenus bankCodesMenus = new BankCodesMenus(bankManager);
        MainMenu mainMenu = new MainMenu(dataStore, reputationManager, featureManager);

        // Each name must be declared in plugin.yml, or registerCommand throws and the rest of
        // onEnable, including listener registration and autosave, does not run.
        registerCommand("casino", new CasinoCommand(mainMenu, dataStore));
        registerCommand("fichas", new TokensCommand(dataStore));
        registerCommand("casinodaily", new DailyCommand(dailyRewardManager));
        registerCommand("casinologros", new AchievementsCommand(achievementMissionMenus));
        registerCommand("casinomisiones", new MissionsCommand(achievementMissionMenus));
        registerCommand("casinoreputacion", new ReputationCommand(reputationPassMenus));
        registerCommand("casinopase", new PassCommand(reputationPassMenus));
        registerCommand("bancocasino", new BankCommand(bankCodesMenus));
        registerCommand("codigoscasino", new CodesMenuCommand(bankCodesMenus));
        registerCommand("codigo", new PromoCodeCommand(promoCodeManager));
        registerCommand("codigoadmin", new PromoAdminCommand(promoCodeManager));
        registerCommand("ceroseiscasino", new PridaRelAdminCommand(this, dataStore, promoCodeManager, messageService));

        registerCommand("reflejos", new ReflexCommand(reflexGame));
        registerCommand("memoria", new MemoryCommand(memoryGame));
        registerCommand("objetivo", new TargetCommand(targetGame));
        registerCommand("arcadestats", new ArcadeStatsCommand(arcadeStatsMenu));

        // The same instances the commands open are registered here, so their event handlers act on
        // the state those commands create. GuiProtectionListener is the only listener built
        // inline, because no command needs a reference to it.
        getServer().getPluginManager().registerEvents(mainMenu, this);
        getServer().getPluginManager().registerEvents(achievementMissionMenus, this);
        getServer().getPluginManager().registerEvents(reputationPassMenus, this);
        getServer().getPluginManager().registerEvents(bankCodesMenus, this);
        getServer().getPluginManager().registerEvents(new GuiProtectionListener(), this);
        getServer().getPluginManager().registerEvents(reflexGame, this);
        getServer().getPluginManager().registerEvents(memoryGame, this);
        getServer().getPluginManager().registerEvents(targetGame, this);
        getServer().getPluginManager().registerEvents(arcadeStatsMenu, this);

        // Clamped to at least 1 so that a zero or negative setting cannot give a zero-period
        // timer. A missing key falls back to 5.
        int autosaveMinutes = Math.max(1, getConfig().getInt("storage.autosave-minutes", 5));
        // The server runs 20 ticks per second, so 5 minutes gives 5 * 60 * 20 = 6000 ticks.
        // Multiplying by 60L makes the arithmetic long.
        long autosaveTicks = autosaveMinutes * 60L * 20L;

        // The first save runs after one full interval and then repeats every interval.
        // runTaskTimer runs it on the main server thread, the same thread that handles commands
        // and events.
        getServer().getScheduler().runTaskTimer(this, dataStore::save, autosaveTicks, autosaveTicks);

        getLogger().info("========================================");
        getLogger().info("PridaRelCasino 1.2.0 habilitado.");
        getLogger().info("Paper API: 26.2");
        getLogger().info("Autosave: cada " + autosaveMinutes + " minuto(s)");
        getLogger().info("========================================");
    }

    @Override
    public void onDisable() {
        // Covers the case where onEnable stopped before dataStore was assigned.
        if (dataStore != null) dataStore.save();
        getLogger().info("PridaRelCasino deshabilitado. Datos guardados.");
    }

    /**
     * getCommand returns null for a name not declared in plugin.yml. That case becomes an
     * IllegalStateException that names the command.
     */
    private void registerCommand(String name, CommandExecutor executor) {
        PluginCommand command = getCommand(name);
        if (command == null) {
            throw new IllegalStateException("El comando '" + name + "' no está definido en plugin.yml");
        }
        command.setExecutor(executor);
    }
}
