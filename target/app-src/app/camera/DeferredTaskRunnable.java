package app.camera;

/**
 * Lets one Runnable post either end-of-half callback of the owner. Each run calls exactly one of
 * them, chosen by kind.
 */
public final class DeferredTaskRunnable implements Runnable {

    public final int kind; // 0 runs the first step, anything else the second
    public final SeekDoctorArticleAnimListener owner;

    public DeferredTaskRunnable(SeekDoctorArticleAnimListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.onAnimationFirstHalfEnd();
                break;
            default:
                this.owner.onAnimationSecondHalfEnd();
                break;
        }
    }
}
