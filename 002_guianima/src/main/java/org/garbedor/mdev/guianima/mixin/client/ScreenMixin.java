/*
 * Gives every class_437 an entry animation. The clock restarts at the end of each method_25423
 * call, and each method_47413 call is wrapped. At the head, GuiAnimator pushes a transform chosen
 * by this screen's type; at the tail, that transform is popped only when one was pushed.
 */
package org.garbedor.mdev.guianima.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.garbedor.mdev.guianima.client.animation.GuiAnimator;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_437.class)
public abstract class ScreenMixin {
	@Unique
	private long guianima$openedAtNanos;

	@Unique
	private boolean guianima$transformApplied;

	@Inject(method = "method_25423", at = @At("TAIL"))
	private void guianima$startOpenAnimation(int width, int height, CallbackInfo ci) {
		// Because this runs on every method_25423 call, any later call with new width and height
		// replays the animation.
		this.guianima$openedAtNanos = GuiAnimator.now();
	}

	@Inject(method = "method_47413", at = @At("HEAD"))
	private void guianima$pushOpenTransform(class_332 graphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
		// The cast through Object is needed because the mixin class is not statically a class_437.
		this.guianima$transformApplied = GuiAnimator.applyOpenTransform((class_437) (Object) this, graphics, this.guianima$openedAtNanos);
	}

	@Inject(method = "method_47413", at = @At("TAIL"))
	private void guianima$popOpenTransform(class_332 graphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
		// Skipping the pop when nothing was pushed keeps the pose stack balanced after the
		// animation ends.
		if (this.guianima$transformApplied) {
			GuiAnimator.popTransform(graphics);
			this.guianima$transformApplied = false;
		}
	}
}
