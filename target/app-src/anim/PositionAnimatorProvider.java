package anim;

import androidx.annotation.Nullable;

import animator.PositionAnimator;

public interface PositionAnimatorProvider {
  /**
   * May return null, so callers must check before using the animator.
   */
  @Nullable
  PositionAnimator getPositionAnimator();
}
