// Stand-in for the Mobile Ads SDK's request parameters, copied from their builder.
package app.ads.sdk.client.internal.core;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RequestParams {
    public final Set<String> deviceIds;

    public RequestParams(RequestParamsBuilder builder) {
        deviceIds = Collections.unmodifiableSet(new LinkedHashSet<>(builder.deviceIds));
    }
}
