/*
 * Packages one measurement write as a Runnable: a user property, an event or a conditional user
 * property. When run, it hands that write to the client's connected service through dispatch. The
 * kind value picks the branch and the parcel type that the callback is cast to. Every branch drops
 * the data with an error log when the client has no service, and otherwise calls markServiceUsed
 * after dispatching.
 */
package app.session;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class EventDispatchTask implements Runnable {
    /**
     * 0 casts callback to UserAttributeParcel, 1 casts it to EventParcel, and any other value
     * casts it to ConditionalPropertyParcel; a parcel of another type throws ClassCastException in
     * run() unless skipCallback is set.
     */
    public final int kind;
    public final AppMetadata event;
    public final AbstractSafeParcelable callback;
    public final MeasurementClient client;
    /**
     * When true, run() passes null in place of the callback parcel and does no cast.
     */
    public final boolean skipCallback;

    public EventDispatchTask(MeasurementClient client, AppMetadata event, boolean skipCallback, AbstractSafeParcelable callback, int kind) {
        this.kind = kind;
        this.event = event;
        this.skipCallback = skipCallback;
        this.callback = callback;
        this.client = client;
    }

    // The second parcel argument is not used; it only tells this overload apart.
    public EventDispatchTask(MeasurementClient client, AppMetadata event, boolean skipCallback, ConditionalPropertyParcel callback, ConditionalPropertyParcel unusedSecond) {
        // Any value other than 0 or 1 reaches run()'s default branch, so 2 sends the parcel as a
        // conditional user property.
        this.kind = 2;
        this.event = event;
        this.skipCallback = skipCallback;
        this.callback = callback;
        this.client = client;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MeasurementClient propertyClient = this.client;
                MeasurementService propertyService = propertyClient.service;
                // The service field is read once into a local, so the null check and dispatch use
                // the same reference even if the field changes in between.
                if (propertyService == null) {
                    propertyClient.logger().error.log("Discarding data. Failed to set user property");
                    return;
                }
                AppMetadata propertyMetadata = this.event;
                propertyClient.dispatch(propertyService, this.skipCallback ? null : (UserAttributeParcel) this.callback, propertyMetadata);
                // Reached only when dispatch returns without throwing.
                propertyClient.markServiceUsed();
                return;
            case 1:
                MeasurementClient eventClient = this.client;
                MeasurementService eventService = eventClient.service;
                if (eventService == null) {
                    eventClient.logger().error.log("Discarding data. Failed to send event to service");
                    return;
                }
                AppMetadata eventMetadata = this.event;
                eventClient.dispatch(eventService, this.skipCallback ? null : (EventParcel) this.callback, eventMetadata);
                eventClient.markServiceUsed();
                return;
            default:
                MeasurementClient conditionalClient = this.client;
                MeasurementService conditionalService = conditionalClient.service;
                if (conditionalService == null) {
                    conditionalClient.logger().error.log("Discarding data. Failed to send conditional user property to service");
                    return;
                }
                AppMetadata conditionalMetadata = this.event;
                conditionalClient.dispatch(conditionalService, this.skipCallback ? null : (ConditionalPropertyParcel) this.callback, conditionalMetadata);
                conditionalClient.markServiceUsed();
                return;
        }
    }
}
