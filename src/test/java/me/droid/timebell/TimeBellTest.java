package me.droid.timebell;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Server;
import org.junit.Test;

public class TimeBellTest {

	private String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true));
		Server.main(null);
		return out.toString();
	}

	@Test
	public void tbAndClickSetLocationKeptOverRestart() throws Exception {
		String out = run("op ann\nann /tb\nann /tb\nclick ann w 4 5 6\nann /tb\nclick ann w 1 2 3\nclick ann w 7 8 9\n"
				+ "ann /tb x\nconsole /tb\ndan /tb\n");
		assertTrue(out.contains("Click A Block"));
		assertTrue(out.contains("Location Set!"));
		assertTrue(out.contains("Too Many Arguments."));
		assertTrue(out.contains("Only A Player May Issue This Command"));
		assertFalse(out.contains("dan"));
		// Empties the static bell set so the next run can only find the location that was saved to
		// the config file.
		TBListener.bells.clear();
		out = run("tick 24000\n");
		assertTrue(out.contains("at (w, 1, 2, 3)"));
		assertFalse(out.replace("(w, 1, 2, 3)", "").contains("(w,"));
	}

	@Test
	public void bellsRingEveryTwentyTicksInTheirWindowsUntilCleared() throws Exception {
		String[] out = run("op eve\neve /tbclear\neve /tb\nclick eve w 1 1 1\neve /tb\nclick eve v 2 2 2\nfay /tbclear\n"
				+ "tick 24000\neve /tbclear x\nconsole /tbclear\ntick 24000\n").split("All TB's Cleared!");
		assertTrue(out[1].contains("Too Many Arguments."));
		// Counts the ": WITHER" ring lines printed between the first and second clear
		// confirmations.
		assertEquals(18, out[1].split(": WITHER").length - 1);
		assertFalse(out[2].contains("WITHER"));
		TBListener.bells.clear();
		assertFalse(run("tick 24000\n").contains("WITHER"));
	}
}
