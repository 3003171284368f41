package org.melvario.labyrinth;

import java.io.BufferedReader;
import java.io.FileReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import org.junit.Test;

/**
 * Starts the game under Robolectric and plays the commands of the file named by -Dinput, one a
 * line: key CODE, tap X Y, wait MS, shot FILE, state, push NAME FILE (copies FILE into
 * the app's files, as a save), leave (the player leaves the app and returns), recreate. Run it through ./play.
 */
public class Launcher extends GameTest {

	@Test
	public void play() throws Exception {
		try (BufferedReader in = new BufferedReader(new FileReader(System.getProperty("input")))) {
			String line;
			while ((line = in.readLine()) != null) {
				String[] w = line.trim().split("\\s+");
				switch (w[0]) {
				case "key":
					host.key(Integer.parseInt(w[1]));
					break;
				case "tap":
					host.tap(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
					break;
				case "wait":
					long end = System.currentTimeMillis() + Long.parseLong(w[1]);
					while (System.currentTimeMillis() < end)
						host.frame();
					break;
				case "shot":
					host.shot(w[1]);
					break;
				case "state":
					System.out.println(host.state());
					break;
				case "push":
					Files.copy(Paths.get(w[2]), host.controller.get().getFileStreamPath(w[1]).toPath(),
							StandardCopyOption.REPLACE_EXISTING);
					break;
				case "leave":
					host.leave();
					break;
				case "recreate":
					host.recreate();
					break;
				}
			}
		}
	}
}
