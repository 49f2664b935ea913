package app.scene;

public interface SceneNode {

    String getType();

    String getName();

    void setMatrix(long key, float[] matrix);

    void setSize(int w, int h);

    void setMode(int viewMode);

    SceneNode getParent();

    void onDestroy();
}
