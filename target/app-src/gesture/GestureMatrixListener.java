package gesture;

import com.alexvasilkov.gestures.views.GestureImageView;

import state.MatrixController.MatrixChangeListener;
import state.MatrixState;

public class GestureMatrixListener implements MatrixChangeListener {
    public final GestureImageView imageView;

    public GestureMatrixListener(GestureImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onMatrixReset(MatrixState startMatrix) {
        GestureImageView view = this.imageView;
        view.d.set(startMatrix.matrix);
        view.setImageMatrix(view.d);
    }

    @Override
    public void onMatrixChanged(MatrixState startMatrix, MatrixState newMatrix) {
        GestureImageView view = this.imageView;
        view.d.set(newMatrix.matrix);
        view.setImageMatrix(view.d);
    }
}
