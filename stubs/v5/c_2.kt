// Stands in for the dependency injection library's factory.
package v5

interface c_2
