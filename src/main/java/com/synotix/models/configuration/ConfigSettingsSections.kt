package com.synotix.models.configuration

// Sections of ConfigSettings that nothing in the app reads yet, so they hold no fields until a
// caller needs one.
class PauseConfigData

class AtolConfig

class CareersSettings

class CaptchaKeys

class PaymentSettings

class SmsNotificationSettings

class EmailNotificationSettings

class PushSettings

class ReservationSettings
