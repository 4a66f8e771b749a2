package com.synotix.app.configuration.model

// The "user" object of the settings response (ConfigSettingsApiResponse.user). Nothing reads it
// yet, so it holds no fields until a caller needs one.
class UserDetailsResponse
