/*
 * Carries the URI and HTTP method for a role-code lookup; its setters chain.
 */
package vip.isass.auth.api.model.req;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class UriRoleCodesReq {
    private String uri;

    private String method;
}
