/*
 * Checks the opening animations of three screens by reading drawn positions out of the text
 * Game.play prints for a frame. Each test draws a frame right after opening, where the position
 * must still be off its resting place. It then waits 250 and expects the exact resting
 * coordinates. The player list is also released and held again to show that its slide starts over.
 */
package org.garbedor.mdev.guianima;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.main.Game;

import org.junit.jupiter.api.Test;

/** Times are held loosely: transformed right after opening, untransformed well past the duration. */
class GuiAnimaTest {
	@Test
	void screenScalesAndSlidesUpAsItOpens() {
		String opening = Game.play("title", "frame");
		assertTrue(at(opening, "\"Minecraft\"")[1] > 15, opening);
		assertTrue(at(opening, "[Multiplayer]")[0] > 113, opening);
		String settled = Game.play("wait 250", "frame");
		assertTrue(settled.contains("\"Minecraft\" centred at (213.0, 15.0)") && settled.contains("[Multiplayer] (113.0, 132.0)"), settled);
	}

	@Test
	void chatOnlySlidesUp() {
		String opening = Game.play("chat", "frame");
		assertTrue(at(opening, "fill (2.0,")[1] > 226, opening);
		assertTrue(Game.play("wait 250", "frame").contains("fill (2.0, 226.0)"));
	}

	@Test
	void playerListSlidesDownOnceEachTimeItIsShown() {
		String appearing = Game.play("join play.example.org", "tab hold", "frame");
		assertTrue(at(appearing, "\"Player\"")[1] < 11, appearing);
		assertTrue(Game.play("wait 250", "frame").contains("\"Player\" at (155.0, 11.0)"));
		String again = Game.play("tab release", "frame", "tab hold", "frame");
		assertTrue(at(again, "\"Player\"")[1] < 11, again);
	}

	/**
	 * Returns the first bracketed number pair printed after the quoted text, as {x, y}, skipping
	 * anything up to the first opening bracket. It fails with the whole frame as message when the
	 * text is absent. For "[Multiplayer] (113.0, 132.0)" it gives {113.0, 132.0}.
	 */
	private static double[] at(String frame, String drawn) {
		Matcher matcher = Pattern.compile(Pattern.quote(drawn) + "[^(]*\\(([-\\d.]+), ([-\\d.]+)\\)").matcher(frame);
		assertTrue(matcher.find(), frame);
		return new double[] {Double.parseDouble(matcher.group(1)), Double.parseDouble(matcher.group(2))};
	}
}
