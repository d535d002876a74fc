/*
 * Animates the class_355 overlay each time it becomes visible. The start time is stamped only on a
 * hidden-to-visible change, detected at the head of method_1921 before its body runs, so repeated
 * visible calls do not restart the animation. Each method_1919 call is wrapped: the head pushes a
 * transform from GuiAnimator and the tail pops it only when one was pushed.
 */
package org.garbedor.mdev.guianima.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_332;
import net.minecraft.class_355;

import org.garbedor.mdev.guianima.client.animation.GuiAnimator;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_355.class)
public abstract class PlayerTabOverlayMixin {
	@Shadow
	private boolean field_2158;

	@Unique
	private long guianima$openedAtNanos;

	/**
	 * Pairs each head push with one tail pop and is cleared after popping so a later frame cannot
	 * pop twice.
	 */
	@Unique
	private boolean guianima$transformApplied;

	@Inject(method = "method_1921", at = @At("HEAD"))
	private void guianima$startTabListAnimation(boolean visible, CallbackInfo ci) {
		// The field is compared against the incoming value here, so only a false-to-true change
		// starts the timer.
		if (visible && !this.field_2158) {
			this.guianima$openedAtNanos = GuiAnimator.now();
		}
	}

	@Inject(method = "method_1919", at = @At("HEAD"))
	private void guianima$pushTabListTransform(class_332 graphics, int screenWidth, class_269 scoreboard, class_266 objective, CallbackInfo ci) {
		// Before any opening the start time is zero, so elapsed time is huge, progress clamps to 1
		// and nothing is pushed.
		this.guianima$transformApplied = GuiAnimator.applyTabListTransform(graphics, this.guianima$openedAtNanos);
	}

	@Inject(method = "method_1919", at = @At("TAIL"))
	private void guianima$popTabListTransform(class_332 graphics, int screenWidth, class_269 scoreboard, class_266 objective, CallbackInfo ci) {
		if (this.guianima$transformApplied) {
			GuiAnimator.popTransform(graphics);
			this.guianima$transformApplied = false;
		}
	}
}
