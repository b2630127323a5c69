// Render options (renamed package).
package config

/** Options a render task is created with. */
class RenderOptions
