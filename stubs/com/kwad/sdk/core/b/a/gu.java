// Stand-in for the ad SDK behind com.kwad.* (not served): the registry that cy.Je() fills, and the
// holder classes it puts there, empty under the names cy.java uses.
package com.kwad.sdk.core.b.a;

import java.util.HashMap;
import java.util.Map;

public final class gu {
    private static final Map<Class<?>, Object> REGISTRY = new HashMap<>();

    public static Map<Class<?>, Object> Jf() {
        return REGISTRY;
    }
}

class eg {
}

class gx {
}

class br {
}

class lk {
}

class jm {
}

class cn {
}

class jo {
}

class jp_2 {
}

class ib {
}

class co_2 {
}

class ke {
}

class jk {
}

class ju {
}

class jn {
}

class ey {
}

class bu {
}
