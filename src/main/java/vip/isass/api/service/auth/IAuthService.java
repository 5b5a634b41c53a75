/*
 * Declares lookups of role codes, one by user id and one by request URI.
 */
package vip.isass.api.service.auth;

import java.util.Collection;

import vip.isass.auth.api.model.req.UriRoleCodesReq;

public interface IAuthService {
    Collection<String> findRoleCodesByUserId(String userId);

    Collection<String> findRoleCodesByUri(UriRoleCodesReq req);
}
