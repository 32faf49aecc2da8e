// Stand-in for the logo transformation of the widget's images: Coil's CircleCropTransformation.
package transform

typealias LogoTransformation = coil.transform.CircleCropTransformation
