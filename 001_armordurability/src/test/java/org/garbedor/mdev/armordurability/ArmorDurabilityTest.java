/*
 * Plays four armor commands in one Game.play call and requires exactly one printed iron layer line
 * per command, each with its own ARGB colour, ending in #FFFFFFFF for the all-zero command.
 */
package org.garbedor.mdev.armordurability;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.main.Game;

import org.junit.jupiter.api.Test;

class ArmorDurabilityTest {
    @Test
    void armorIsTintedByRemainingDurabilityAndOnlyWhileDrawn() {
        String drawn = Game.play("armor 100 30", "armor 100 70", "armor 100 71", "armor 0 0");
        assertEquals("""
                armor layer iron #FF40FF40
                armor layer iron #FFFFF21A
                armor layer iron #FFFF3326
                armor layer iron #FFFFFFFF
                """, drawn);
    }
}
