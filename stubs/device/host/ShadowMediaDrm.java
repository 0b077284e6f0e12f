// Stand-in for the device's DRM modules: a Robolectric shadow of MediaDrm. SCHEMES holds the
// schemes this device has, each with its properties; a scheme it lacks throws
// UnsupportedSchemeException, as a device without that module does.
package host;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(MediaDrm.class)
public class ShadowMediaDrm {

    public static final Map<UUID, Map<String, String>> SCHEMES = new HashMap<>();

    /** Gives the device a scheme, with its properties as name, value pairs. */
    public static void addScheme(UUID uuid, String... properties) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < properties.length; i += 2) {
            map.put(properties[i], properties[i + 1]);
        }
        SCHEMES.put(uuid, map);
    }

    @RealObject private MediaDrm realDrm;
    private Map<String, String> properties;

    @Implementation
    protected void __constructor__(UUID uuid) throws UnsupportedSchemeException {
        properties = SCHEMES.get(uuid);
        if (properties == null) {
            throw new UnsupportedSchemeException("Unsupported scheme " + uuid);
        }
        Shadow.invokeConstructor(MediaDrm.class, realDrm, ClassParameter.from(UUID.class, uuid));
    }

    @Implementation
    protected String getPropertyString(String propertyName) {
        return properties.get(propertyName);
    }
}
