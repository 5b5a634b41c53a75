/*
 * Tests the scanned security components against the in-memory services: terminal settings built
 * from rows under the TerminalOnline parameter key, and role lookups by user id and by URI. JUnit
 * creates a new test instance for each test, and with it a fresh context whose maps start empty.
 */
package vip.isass.api.component.web.security;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import stubs.InMemoryServices;
import vip.isass.core.web.security.authentication.jwt.TerminalPropertiesLoader;
import vip.isass.core.web.security.metadata.SecurityMetadataSourceProvider;

class SecurityComponentsTest {
    private final AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("vip.isass.api.component", "stubs");

    private final InMemoryServices services = context.getBean(InMemoryServices.class);

    private final TerminalPropertiesLoader loader = context.getBean(TerminalPropertiesLoader.class);

    /**
     * Puts every row under the TerminalOnline key, which is the key the loader is expected to
     * read.
     */
    private void put(String code, Object value) {
        services.putParam("TerminalOnline", code, value);
    }

    @Test
    void loadMapsEachCodeAndIgnoresUnknownOnes() {
        put("enableAllTerminalSameTimeOnline", true);
        put("directOnlineTerminals", asList("A"));
        put("mutexTerminals", asList("B"));
        put("sameTerminalsOnlineAtSameTimeTerminals", asList("C"));
        // A code that matches no field must leave the result unchanged.
        put("unknown", "D");
        assertEquals("TerminalOnlineProperties(enableAllTerminalSameTimeOnline=true, directOnlineTerminals=[A], "
            + "mutexTerminals=[B], sameTerminalsOnlineAtSameTimeTerminals=[C])", loader.load().toString());
    }

    @Test
    void loadGivesNullWithoutParamsAndWithAValueOfTheWrongType() {
        // There are no rows yet, so load is expected to return null.
        assertNull(loader.load());
        // A String where a list belongs must also give null.
        put("mutexTerminals", "B");
        assertNull(loader.load());
    }

    @Test
    void findsRoleCodesByUserIdAndByUriWithItsMethod() {
        services.roleCodesByUserId.put("1", asList("ADMIN"));
        services.roleCodesByUri.put("GET /users", asList("USER"));
        SecurityMetadataSourceProvider provider = context.getBean(SecurityMetadataSourceProvider.class);
        assertEquals(asList("ADMIN"), provider.findRoleCodesByUserId("1"));
        assertEquals(asList("USER"), provider.findRoleCodesByUri("/users", "GET"));
        // Only "GET /users" is registered, so the POST key misses and gives null.
        assertNull(provider.findRoleCodesByUri("/users", "POST"));
    }
}
