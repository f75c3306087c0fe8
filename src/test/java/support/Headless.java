/*
 * Sets up a windowless libGDX runtime once per JVM for tests, then lets each later call change the
 * screen size that the graphics object reports. The first call builds the headless application and
 * installs a mocked GL whose shaders and programs always come back compiled and linked.
 */
package support;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;

import java.nio.IntBuffer;

/**
 * libGDX without a window: a mocked GL that compiles and links every shader, and a screen of a set size.
 */
public class Headless {

    private static int width;
    private static int height;

    public static void boot(int screenWidth, int screenHeight) {
        // A non-null Gdx.app means an earlier call already booted, so setup is skipped and only
        // the size changes.
        if (Gdx.app == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            config.updatesPerSecond = -1;
            new HeadlessApplication(new ApplicationAdapter() {
            }, config);
            GL20 gl = mock(GL20.class);
            when(gl.glCreateShader(anyInt())).thenReturn(1);
            when(gl.glCreateProgram()).thenReturn(1);
            // Argument 2 is the result buffer; writing 1 at index 0 reports a successful compile,
            // and the next line does the same for linking.
            doAnswer(call -> call.<IntBuffer>getArgument(2).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
            doAnswer(call -> call.<IntBuffer>getArgument(2).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
            // Assigned after the application is built so these replace whatever the backend
            // installed.
            Gdx.gl = Gdx.gl20 = gl;
            Gdx.graphics = new MockGraphics() {
                @Override
                public int getWidth() {
                    return width;
                }

                @Override
                public int getHeight() {
                    return height;
                }
            };
        }
        // Runs on every call, and the overridden getters read these fields live, so a second
        // boot(800, 600) resizes the existing screen.
        width = screenWidth;
        height = screenHeight;
    }
}
