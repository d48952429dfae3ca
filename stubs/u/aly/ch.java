package u.aly;

/**
 * Stand-in for the UMeng analytics SDK's internal struct supertype (not served by any registry):
 * the type the schemes read into and write from.
 */
public interface ch {
}
