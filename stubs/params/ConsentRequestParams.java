// Stand-in for the UMP SDK's ConsentRequestParameters (SDK not served here): the default request.
package params;

public final class ConsentRequestParams {
}
