/*
 * Supplies role codes for security checks by handing each lookup to authService, either by user id
 * or by request URI together with its HTTP method.
 */
package vip.isass.api.component.web.security.metadata;

import java.util.Collection;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

import vip.isass.api.service.auth.IAuthService;
import vip.isass.auth.api.model.req.UriRoleCodesReq;
import vip.isass.core.web.security.metadata.SecurityMetadataSourceProvider;

/**
 * Security Metadata元数据源提供者的默认实现
 */
@Component
public class DefaultSecurityMetadataSourceProvider implements SecurityMetadataSourceProvider {
    @Resource
    private IAuthService authService;

    @Override
    public Collection<String> findRoleCodesByUserId(String userId) {
        return authService.findRoleCodesByUserId(userId);
    }

    @Override
    public Collection<String> findRoleCodesByUri(String uri, String method) {
        // Packs the URI and method into one request object, so roles can differ for the same URI
        // under different methods.
        return authService.findRoleCodesByUri(new UriRoleCodesReq().setUri(uri).setMethod(method));
    }
}
