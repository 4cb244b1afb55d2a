package zendesk.core;

/** Stand-in for Zendesk's media file resolver type (the Zendesk SDK is not served here). */
public interface MediaFileResolver {
}
