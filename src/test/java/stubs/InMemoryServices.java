// Stand-in for the host's param and auth services, in memory; its main is the example host.
package stubs;

import static java.util.Arrays.asList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.stereotype.Service;

import vip.isass.api.service.auth.IAuthService;
import vip.isass.api.service.base.param.IParamService;
import vip.isass.auth.api.model.req.UriRoleCodesReq;
import vip.isass.base.api.model.dto.ParamSingleCodeValueDto;
import vip.isass.core.web.security.authentication.jwt.TerminalPropertiesLoader;
import vip.isass.core.web.security.metadata.SecurityMetadataSourceProvider;

@Service
public class InMemoryServices implements IParamService, IAuthService {
    /**
     * Parameter rows keyed by parameter key; each list keeps its rows in insertion order,
     * duplicates included.
     */
    public final Map<String, List<ParamSingleCodeValueDto<?>>> params = new HashMap<>();

    public final Map<String, Collection<String>> roleCodesByUserId = new HashMap<>();

    /**
     * Each key is the method, one space, then the URI, as in "GET /users"; findRoleCodesByUri
     * builds keys in the same form.
     */
    public final Map<String, Collection<String>> roleCodesByUri = new HashMap<>();

    /**
     * Appends a row under the key and creates the list on first use, so putting the same code
     * twice yields two rows.
     */
    public void putParam(String key, String code, Object value) {
        params.computeIfAbsent(key, k -> new ArrayList<>()).add(new ParamSingleCodeValueDto<>().setCode(code).setValue(value));
    }

    @Override
    public List<ParamSingleCodeValueDto<?>> getCodeValuesByKey(String key) {
        // Returns null, not an empty list, for a key that was never put.
        return params.get(key);
    }

    @Override
    public Collection<String> findRoleCodesByUserId(String userId) {
        return roleCodesByUserId.get(userId);
    }

    @Override
    public Collection<String> findRoleCodesByUri(UriRoleCodesReq req) {
        // For method GET and URI /users the key is "GET /users"; a null method gives "null /users"
        // through string concatenation.
        return roleCodesByUri.get(req.getMethod() + " " + req.getUri());
    }

    public static void main(String[] args) {
        // Scans both packages, so the components and this bean share one context;
        // try-with-resources closes the context at the end.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("vip.isass.api.component", "stubs")) {
            InMemoryServices services = context.getBean(InMemoryServices.class);
            // The data is put after startup, so it is in place before the lookups below run.
            services.putParam("TerminalOnline", "mutexTerminals", asList("PC", "MAC"));
            services.roleCodesByUserId.put("1", asList("ADMIN"));
            services.roleCodesByUri.put("GET /users", asList("USER"));
            SecurityMetadataSourceProvider provider = context.getBean(SecurityMetadataSourceProvider.class);
            // Prints the loaded settings, the role codes of user 1 and the role codes for GET
            // /users, one per line.
            System.out.println(context.getBean(TerminalPropertiesLoader.class).load() + "\n"
                + provider.findRoleCodesByUserId("1") + "\n" + provider.findRoleCodesByUri("/users", "GET"));
        }
    }
}
