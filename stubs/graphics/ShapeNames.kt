// Stand-in: graphics.Shapes, the same shapes as shapes.Shapes.
package graphics

typealias Shapes = shapes.Shapes
