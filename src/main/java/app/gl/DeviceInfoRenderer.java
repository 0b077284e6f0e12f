/*
 * A GLSurfaceView renderer that keeps the DeviceInfo passed in at construction in a final field;
 * its surface-created, surface-changed and draw callbacks take no action.
 */
package app.gl;

import android.opengl.GLSurfaceView;

import com.obverix.drminfo.activity.DeviceInfo;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class DeviceInfoRenderer implements GLSurfaceView.Renderer {

    public final DeviceInfo deviceInfo;

    public DeviceInfoRenderer(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }
}
