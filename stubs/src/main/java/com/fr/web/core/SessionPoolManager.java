// Stand-in of the host: only the parts of this host type that the chart plug-in uses.
package com.fr.web.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The open sessions by ID.
 */
public class SessionPoolManager {
    private static final Map<String, TemplateSessionIDInfo> SESSIONS = new ConcurrentHashMap<String, TemplateSessionIDInfo>();

    public static void addSessionIDInfor(String sessionID, TemplateSessionIDInfo info) {
        SESSIONS.put(sessionID, info);
    }

    /**
     * The session of that ID if it is of the given type, else null.
     */
    public static <T extends TemplateSessionIDInfo> T getSessionIDInfor(String sessionID, Class<T> type) {
        TemplateSessionIDInfo info = sessionID == null ? null : SESSIONS.get(sessionID);
        return type.isInstance(info) ? type.cast(info) : null;
    }
}
