package app.scene;

public interface ScalableNode extends SceneNode {

    void setScale(float s);

    float getScale();
}
