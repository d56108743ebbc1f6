// Stand-in for Firebase In-App Messaging's CampaignImpressionList proto.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import java.util.List;

public class CampaignImpressionList {
    /**
     * Null here, unlike protobuf's never-null list.
     */
    public List getAlreadySeenCampaignsList() {
        return null;
    }
}
