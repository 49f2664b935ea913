package app.homing;

public class ImageHoming {
    public float x;
    public float y;
    public float scale;
    public float rotate;

    public ImageHoming(float x, float y, float scale, float rotate) {
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.rotate = rotate;
    }

    /**
     * Scale multiplies and the offsets subtract, while rotate stays unchanged. For example, scale
     * 2 combined with 0.5 gives 1.
     */
    public void combineWith(ImageHoming homing) {
        this.scale *= homing.scale;
        this.x -= homing.x;
        this.y -= homing.y;
    }

    @Override
    public String toString() {
        return "IMGHoming{" +
                "x=" + x +
                ", y=" + y +
                ", scale=" + scale +
                ", rotate=" + rotate +
                '}';
    }
}
