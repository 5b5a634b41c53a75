/*
 * Declares a single call that builds the terminal online settings.
 */
package vip.isass.core.web.security.authentication.jwt;

public interface TerminalPropertiesLoader {
    TerminalOnlineProperties load();
}
