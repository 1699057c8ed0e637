/*
 * Drives the plugin end to end: each run writes the given files to a new temporary folder, types
 * command lines into StandInServer and returns what it prints, and some tests also call onCommand
 * with the test as sender. Plugin statics such as the boss list and config maps carry over between
 * runs and tests.
 */
package cam.lab;

import static org.junit.Assert.*;

import cam.lab.config.WorldConfig;
import cam.lab.entity.LabEntityManager;
import cam.lab.world.WorldData;

import java.io.*;
import java.nio.file.*;

import org.bukkit.command.CommandSender;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

import server.StandInServer;

// The test is a sender that is no player.
public class LikeabossTest implements CommandSender {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Path directory;
    private String told = "";
    private boolean permitted;

    public void sendMessage(String message) {
        told += message.replaceAll("\u00a7.", "") + "\n";
    }

    public boolean hasPermission(String permission) {
        return permitted;
    }

    // Files: name, text, ...
    private String run(String lines, String... files) throws Exception {
        directory = folder.newFolder().toPath();
        for (int i = 0; i < files.length; i += 2) {
            Files.writeString(directory.resolve(files[i]), files[i + 1]);
        }
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The server reads lines until input ends, then disables the plugin, so saving has
        // happened when main returns.
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(printed));
        StandInServer.main(new String[] { directory.toString() });
        System.setOut(out);
        return printed.toString();
    }

    private String read(String name) throws IOException {
        return Files.readString(directory.resolve(name));
    }

    private static WorldData worldData(int index) {
        return WorldConfig.getWorldData(Likeaboss.instance.getServer().getWorlds().get(index));
    }

    @Test
    public void spawnTracksBossesOnTheTargetBlock() throws Exception {
        // Counted first, since the static boss list may hold bosses from other tests.
        int bosses = LabEntityManager.getBosses().size();
        // Zombie 2 spawns two zombies and slime one, each at 0.5, 65.0, 0.5 from the target block
        // at 0, 64, 0.
        assertEquals("Spawned ZOMBIE at 0.5, 65.0, 0.5 in world\n".repeat(2) + "Spawned SLIME at 0.5, 65.0, 0.5 in world\nSLIME size 4\n",
                run("lab spawn Zombie 2\nlab spawn slime\n"));
        assertEquals(bosses + 3, LabEntityManager.getBosses().size());
    }

    @Test
    public void saveAddsOnlinePlayers() throws Exception {
        run("");
        // Overwrites the file the run's disable wrote, so only Alex is in it before saving.
        Files.writeString(directory.resolve("players.yml"), "Alex: world\n");
        permitted = true;
        Likeaboss.instance.onCommand(this, null, "lab", new String[] { "save" });
        assertEquals("[LAB] Forcing player data saving\n", told);
        // Alex stays and Steve follows, since the map keeps insertion order.
        assertEquals("Alex: world\nSteve: world\n", read("players.yml"));
    }

    @Test
    public void commandsAreListedOrRefused() throws Exception {
        // In order: a bare lab lists both help lines, the console may not spawn, an unknown boss
        // lists the boss names, and x or a count over 10 is refused.
        assertTrue(run("lab\nconsole lab spawn Zombie\nlab spawn Nobody\nlab spawn Zombie x\nlab spawn Zombie 11\n")
                .matches("\\[Steve] /lab save: .*\n\\[Steve] /lab spawn .*\n\\[CONSOLE] \\[LAB] This .*\n.*names\n"
                + "\\[Steve] Zombie, Slime\n.* x isn't .*\n.* more than 10 .*\n"));
        // Without permission no help line is sent and save is refused, so told holds one line.
        Likeaboss.instance.onCommand(this, null, "lab", new String[0]);
        Likeaboss.instance.onCommand(this, null, "lab", new String[] { "save" });
        assertEquals("[LAB] You don't have the permission to use this command\n", told);
    }

    @Test
    public void startLoadsDefaultsOrWorldFiles() throws Exception {
        run("");
        assertTrue(Files.exists(directory.resolve("equipments.yml")));
        assertEquals(2, worldData(1).getLabEntityDatas().size());
        // A .yml file is there: no world file is copied.
        run("", "world.yml", "Bosses: [Slime]\nAbilities: {Storm: -0.5}\nDrops: {DIAMOND: 0.1}\nImmunities: {FALL: true}\n");
        // world reads the given file, with the Storm chance of -0.5 read back as 0.0;
        // world_nether, left without a file, has no bosses.
        assertEquals("Slime [0.0] 1 {FALL=true} []", worldData(0).getLabEntityDatas().get(0).getName() + " "
                + worldData(0).getAbilities().values() + " " + worldData(0).getDropRolls().size() + " "
                + worldData(0).getImmunities() + " " + worldData(1).getLabEntityDatas());
    }

    // Starts on older files; returns them.
    private String startOlder(String versionLine) throws Exception {
        run("", "config.yml", versionLine + "A:\n    MaxBossPerPlayer: 3\n", "equipments.yml", "E:\n  ItemName: IRON_HELMET\n",
                "abilities.yml", "M:\n  Type: Minions\n  Amount: 4\nL:\n  Type: LightningAura\n  Amount: 2\n");
        return read("config.yml") + read("equipments.yml") + read("abilities.yml");
    }

    @Test
    public void startMigratesOlderFiles() throws Exception {
        // From 1.2.0 every step runs: MaxBossPerPlayer goes, ItemName becomes Material, the
        // Minions Amount becomes MaxCount 10 and CountPerSpawn 4, the other Amount becomes Count,
        // and Version becomes 1.2.6.
        assertEquals("Version: 1.2.6\nA:\nE:\n  Material: IRON_HELMET\nM:\n  Type: Minions\n  MaxCount: 10\n  CountPerSpawn: 4\n"
                + "L:\n  Type: LightningAura\n  Count: 2\n", startOlder("Version: 1.2.0\n"));
        assertTrue(startOlder("Version: 1.2.5\n").matches("(?s).*Boss.*ItemName.*PerSpawn: 4.*"));
        assertTrue(startOlder("Version: 1.2.6\n").matches("(?s).*Boss.*ItemName.*Amount: 4.*"));
        // Without a version line every step runs as from 1.2.0, but no Version key is written.
        assertTrue(startOlder("").matches("(?s)A:\nE:\n  Material.*PerSpawn: 4.*"));
    }
}
