/*
 * Exercises the plugin named by the "main" key of plugin.yml through the stub server by feeding it
 * console lines. "join name perm..." logs a player in with those permissions, "name /cmd" runs a
 * command and "name x y z" moves a player. Every test starts through Server.load, which makes a
 * fresh server and enables the plugin. The run helper then reports the whitelist flag and the
 * online names in join order, so one string shows both effects of a lockdown.
 */
package me.LockDown;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.junit.Test;

public class MainTest {
	static final Logger LOG = Logger.getLogger("Minecraft");

	static String run(Server server, String... lines) throws Exception {
		for (String line : lines) {
			server.run(line);
		}
		return server.whitelist + " " + server.online.keySet();
	}

	@Test
	public void loadsFromPluginYmlAndLogsEnableAndDisable() throws Exception {
		List<String> log = new ArrayList<>();
		// The filter records each message and returns false, because add on a list returns true,
		// so log records are captured here instead of being published.
		LOG.setFilter(r -> !log.add(r.getMessage()));
		System.setIn(new ByteArrayInputStream("join bob".getBytes()));
		Server.main(null);
		assertEquals(List.of("LockDown Version: 1.0 Has Been Enabled!", "LockDown Version: 1.0 Has Been Disabled!"), log);
		assertEquals("false [bob]", run(Bukkit.getServer()));
	}

	@Test
	public void freezeUndoesStepsUntilToggledOff() throws Exception {
		Server server = Server.load();
		run(server, "join alice lockdown.freeze", "join bob", "carol /freeze", "alice /freeze", "bob 1 2 3");
		assertArrayEquals(new double[3], server.online.get("bob").at, 0);
		run(server, "alice /FREEZE", "bob 1 2 3");
		assertArrayEquals(new double[] {1, 2, 3}, server.online.get("bob").at, 0);
	}

	@Test
	public void lockdownKicksAllAndAdmitsOnlyHoldersOfDisable() throws Exception {
		Server server = Server.load();
		String alice = "join alice lockdown.lockdown lockdown.disable";
		assertEquals("false [alice, bob]", run(server, alice, "join bob", "bob /lockdown"));
		assertEquals("true []", run(server, "alice /lockdown"));
		assertEquals("true [alice]", run(server, "join bob", alice));
		assertEquals("false [alice, bob]", run(server, "alice /lockdown", "join bob"));
	}

	@Test
	public void maintenanceKicksAllAndAdmitsOnlyHoldersOfDisable() throws Exception {
		Server server = Server.load();
		assertEquals("true []", run(server, "join admin lockdown.maintenance", "join guest", "admin /maintenance"));
		assertEquals("true [admin]", run(server, "join guest", "join admin lockdown.disable"));
	}
}
