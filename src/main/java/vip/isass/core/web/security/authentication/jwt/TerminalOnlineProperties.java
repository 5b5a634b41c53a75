/*
 * Holds the terminal online settings: a flag for all terminals being online at once, plus three
 * lists of terminal names.
 */
package vip.isass.core.web.security.authentication.jwt;

import java.util.List;

import lombok.Data;

@Data
public class TerminalOnlineProperties {
    private Boolean enableAllTerminalSameTimeOnline;

    private List<String> directOnlineTerminals;

    private List<String> mutexTerminals;

    private List<String> sameTerminalsOnlineAtSameTimeTerminals;
}
