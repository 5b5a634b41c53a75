/*
 * Declares role-code lookups by user id and by URI with its HTTP method.
 */
package vip.isass.core.web.security.metadata;

import java.util.Collection;

public interface SecurityMetadataSourceProvider {
    Collection<String> findRoleCodesByUserId(String userId);

    Collection<String> findRoleCodesByUri(String uri, String method);
}
