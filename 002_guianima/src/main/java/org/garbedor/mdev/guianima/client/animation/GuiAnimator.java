/*
 * Computes short eased entry animations by pushing a temporary transform onto the pose stack of a
 * class_332 before drawing. Callers record a start time from now(), then call an apply method each
 * frame. While the elapsed fraction is below one, that method pushes a matrix and returns true,
 * and the caller must call popTransform exactly once after drawing. Once the duration has passed,
 * nothing is pushed and false is returned.
 */
package org.garbedor.mdev.guianima.client.animation;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;
import net.minecraft.class_408;
import net.minecraft.class_437;

import org.joml.Matrix3x2fStack;

@Environment(EnvType.CLIENT)
public final class GuiAnimator {
	private static final long DEFAULT_DURATION_NANOS = 170_000_000L;
	private static final long CHAT_DURATION_NANOS = 130_000_000L;
	private static final long TAB_LIST_DURATION_NANOS = 140_000_000L;

	private GuiAnimator() {
	}

	public static long now() {
		return System.nanoTime();
	}

	public static boolean applyOpenTransform(class_437 screen, class_332 graphics, long openedAtNanos) {
		// Screens that are class_408 instances use the 130 ms timing; all other screens use 170
		// ms.
		long duration = screen instanceof class_408 ? CHAT_DURATION_NANOS : DEFAULT_DURATION_NANOS;
		// Example: 85 ms elapsed of 170 ms gives progress 0.5. A start time of zero or one in the
		// future clamps to 1 or 0.
		float progress = clamp((float) (now() - openedAtNanos) / duration);
		// Returning before pushMatrix leaves nothing for popTransform to undo, which is why the
		// caller is told not to pop.
		if (progress >= 1.0F) {
			return false;
		}

		float eased = easeOutCubic(progress);
		Matrix3x2fStack pose = graphics.method_51448();
		pose.pushMatrix();

		if (screen instanceof class_408) {
			// At progress 0.5 the eased value is 0.875, so the offset is 18 × 0.125 = 2.25,
			// settling to 0.
			float yOffset = (1.0F - eased) * 18.0F;
			pose.translate(0.0F, yOffset);
			return true;
		}

		// Scale around the screen center while sliding up into place
		float scale = 0.94F + eased * 0.06F;
		float centerX = graphics.method_51421() * 0.5F;
		float centerY = graphics.method_51443() * 0.5F;
		float yOffset = (1.0F - eased) * 10.0F;
		// Translating to the center, scaling, then translating back keeps that point fixed while
		// content shrinks toward it.
		pose.translate(centerX, centerY + yOffset);
		pose.scale(scale, scale);
		pose.translate(-centerX, -centerY);
		return true;
	}

	public static void popTransform(class_332 graphics) {
		graphics.method_51448().popMatrix();
	}

	public static boolean applyTabListTransform(class_332 graphics, long openedAtNanos) {
		float progress = clamp((float) (now() - openedAtNanos) / TAB_LIST_DURATION_NANOS);
		if (progress >= 1.0F) {
			return false;
		}

		float eased = easeOutCubic(progress);
		Matrix3x2fStack pose = graphics.method_51448();
		pose.pushMatrix();
		// The negative offset starts 16 units above and moves down to rest.
		pose.translate(0.0F, -16.0F * (1.0F - eased));
		return true;
	}

	private static float easeOutCubic(float value) {
		float inverted = 1.0F - value;
		// This gives a fast start that slows toward the end, with 0 mapping to 0 and 1 mapping to
		// 1.
		return 1.0F - inverted * inverted * inverted;
	}

	private static float clamp(float value) {
		if (value < 0.0F) {
			return 0.0F;
		}
		return Math.min(value, 1.0F);
	}
}
