// Stand-in for the Mobile Ads SDK's request parameters builder.
package app.ads.sdk.client.internal.core;

import java.util.LinkedHashSet;
import java.util.Set;

public final class RequestParamsBuilder {
    public final Set<String> deviceIds = new LinkedHashSet<>();
}
