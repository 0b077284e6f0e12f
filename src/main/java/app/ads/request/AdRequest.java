/*
 * Builds a request whose parameters are created from its builder's options when build is called.
 */
package app.ads.request;

import app.ads.sdk.client.internal.core.RequestParams;
import app.ads.sdk.client.internal.core.RequestParamsBuilder;

/*
* An ad request built from its builder's parameters
* */
public final class AdRequest {

    private AdRequest(Builder builder){
        this.params = new RequestParams(builder.options);
    }
    public final RequestParams params ;

    public static final class Builder {
        public final RequestParamsBuilder options = new RequestParamsBuilder();
        /**
         * Each new builder adds this one fixed device id to its options before any caller
         * settings, so every built request carries it.
         */
        public Builder() { options.deviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB"); }

        public final AdRequest build(){
            return new AdRequest(this);
        }
    }
}
