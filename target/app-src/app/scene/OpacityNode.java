package app.scene;

public interface OpacityNode extends ScalableNode {

    void setAlpha(float alpha);

    float getAlpha();
}
