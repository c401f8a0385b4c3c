package me.droid.timebell;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.logging.*;
import java.util.regex.*;

import org.bukkit.Server;
import org.junit.Test;

public class TimeBellTest {

	private String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StreamHandler log = new StreamHandler(out, new SimpleFormatter());
		Logger.getLogger("Minecraft").addHandler(log);
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true));
		Server.main(null);
		log.flush();
		return out.toString();
	}

	@Test
	public void tbAndClickSetLocationSavedAtDisable() throws Exception {
		String out = run("op ann\nann /tb\nann /tb\nclick ann w 4 5 6\nann /tb\nclick ann w 1 2 3\nclick ann w 7 8 9\n"
				+ "ann /tb x\nconsole /tb\ndan /tb\n");
		assertTrue(out.contains("TimeBell Version 1.0 Has Been Enabled!"));
		assertTrue(out.contains("Click A Block To Set It As The Source Block"));
		assertTrue(out.contains("Location Set!"));
		assertTrue(out.contains("Too Many Arguments."));
		assertTrue(out.contains("Only A Player May Issue This Command"));
		assertFalse(out.contains("dan"));
		assertTrue(out.contains("TimeBell Has Been Disabled!"));
		String config = Files.readString(Path.of("plugins/TimeBell/config.yml"));
		assertEquals("{'B.x': 1, 'B.y': 2, 'B.z': 3}\n", config.replace("Block[getLocation=(w, 1, 2, 3)]", "B"));
	}

	@Test
	public void bellsRingEveryTwentyTicksInTheirWindowsUntilCleared() throws Exception {
		String[] out = run("op eve\neve /tbclear\neve /tb\nclick eve w 1 1 1\nfay /tbclear\ntick 24000\n"
				+ "eve /tbclear x\neve /tbclear\ntick 24000\n").split("All TB's Cleared!");
		assertTrue(out[1].contains("Too Many Arguments."));
		assertFalse(out[2].contains("WITHER"));
		Matcher ring = Pattern.compile("time (\\d+): WITHER").matcher(out[1]);
		int rings = 0;
		while (ring.find()) {
			int time = Integer.parseInt(ring.group(1));
			assertTrue(time <= 50 || time >= 5970 && time <= 6030 || time >= 22951 && time <= 23011);
			rings++;
		}
		assertTrue(rings > 7 && rings < 12);
	}
}
