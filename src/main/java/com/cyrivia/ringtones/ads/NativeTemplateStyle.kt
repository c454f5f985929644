package com.cyrivia.ringtones.ads

/**
 * Styling handed to a native template with setStyles. The app uses the templates' own look, so a
 * built style carries no overrides.
 */
class NativeTemplateStyle private constructor() {

    class Builder {
        fun build(): NativeTemplateStyle = NativeTemplateStyle()
    }
}
