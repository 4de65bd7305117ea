/*
 * Holds an error reply as a mutable bean with three nullable properties that Jackson maps to and
 * from JSON under the names in the constants below: error and localizedError as text, and context
 * as any value. Each property can be written by a fluent method that returns the same instance for
 * chaining, or by the annotated setter that Jackson calls while reading. Both write the same
 * field. Equality, hashing and the text form all read the same three fields.
 */
package org.daldario.amphibian.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Common error for REST API.
 */
@JsonPropertyOrder({
  // The listed order fixes the key order on output to error, then localizedError, then context,
  // whatever order the fields are declared in.
  ApiErrorException.JSON_PROPERTY_ERROR,
  ApiErrorException.JSON_PROPERTY_LOCALIZED_ERROR,
  ApiErrorException.JSON_PROPERTY_CONTEXT
})
public class ApiErrorException {
  public static final String JSON_PROPERTY_ERROR = "error";
  private String error;

  public static final String JSON_PROPERTY_LOCALIZED_ERROR = "localizedError";
  private String localizedError;

  public static final String JSON_PROPERTY_CONTEXT = "context";
  // Typed as Object so context can hold any JSON value: with no target type, Jackson reads an
  // object as a Map and an array as a List.
  private Object context;


  // Returns this so calls chain, e.g. new ApiErrorException().error("x").localizedError("y") sets
  // both fields on one instance.
  public ApiErrorException error(String error) {
    this.error = error;
    return this;
  }

   /**
   * Get error
   * @return error
  **/
  @Nullable
  @ApiModelProperty("")
  @JsonProperty(JSON_PROPERTY_ERROR)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getError() {
    return error;
  }


  @JsonProperty(JSON_PROPERTY_ERROR)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setError(String error) {
    this.error = error;
  }


  public ApiErrorException localizedError(String localizedError) {
    this.localizedError = localizedError;
    return this;
  }

   /**
   * Get localizedError
   * @return localizedError
  **/
  @Nullable
  @ApiModelProperty("")
  @JsonProperty(JSON_PROPERTY_LOCALIZED_ERROR)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getLocalizedError() {
    return localizedError;
  }


  @JsonProperty(JSON_PROPERTY_LOCALIZED_ERROR)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setLocalizedError(String localizedError) {
    this.localizedError = localizedError;
  }


  public ApiErrorException context(Object context) {
    this.context = context;
    return this;
  }

   /**
   * Get context
   * @return context
  **/
  @Nullable
  @ApiModelProperty("")
  @JsonProperty(JSON_PROPERTY_CONTEXT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Object getContext() {
    return context;
  }


  @JsonProperty(JSON_PROPERTY_CONTEXT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setContext(Object context) {
    this.context = context;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass is never
    // equal to this one, even when all three values match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiErrorException apiErrorException = (ApiErrorException) o;
    return Objects.equals(this.error, apiErrorException.error) &&
        Objects.equals(this.localizedError, apiErrorException.localizedError) &&
        Objects.equals(this.context, apiErrorException.context);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so two equal instances always get equal hash
    // codes.
    return Objects.hash(error, localizedError, context);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiErrorException {\n");
    sb.append("    error: ").append(toIndentedString(error)).append("\n");
    sb.append("    localizedError: ").append(toIndentedString(localizedError)).append("\n");
    sb.append("    context: ").append(toIndentedString(context)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A value whose text is "a\nb" becomes "a\n    b", so its later lines sit under its label in
    // toString.
    return o.toString().replace("\n", "\n    ");
  }

}
