// Stand-in for Firebase Messaging's RemoteMessage (SDK not served here): a push Bundle, its data and notification.
package com.google.firebase.messaging;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import app.notification.ResultCallback;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    /** The context resolves localized notification strings (the _loc_key resources). */
    public RemoteMessage(Context context, Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        notification = ResultCallback.isExplicitNotification(bundle) ? new Notification(context, new ResultCallback(bundle)) : null;
    }

    /** The String values whose keys the messaging service does not reserve. */
    public Map<String, String> getData() {
        return data;
    }

    /** Null for a data-only message (no "gcm.n.e" = "1"). */
    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        private final String title;
        private final String body;
        private final String imageUrl;

        Notification(Context context, ResultCallback params) {
            title = params.getLocalizedString(context.getResources(), context.getPackageName(), "gcm.n.title");
            body = params.getLocalizedString(context.getResources(), context.getPackageName(), "gcm.n.body");
            imageUrl = params.getRawValue("gcm.n.image");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl == null ? null : Uri.parse(imageUrl);
        }
    }
}
